/*
 * Dialog that lists the given items in a vertical RecyclerView with separator lines. Choosing an
 * item calls the caller's listener with the item and position, then dismisses. Cancelling with
 * back or outside touch closes it without calling the listener.
 */
package ui.selection;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.DividerDecoration;

import com.prinotec.havucum.R;

import java.util.List;

import listener.SelectionListener;

public class SelectionDialog extends Dialog {

    public SelectionDialog(Context context, List<SelectableItem> items, SelectionListener<SelectableItem> listener) {
        super(context);
        // Android requires window features to be requested before content is set, so this must
        // stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_list);

        setTitle(null);
        setCancelable(true);
        // No cancel callback, so a cancelled selection is not reported to anyone.
        setOnCancelListener(null);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter's listener is this lambda, never null, so the adapter's null check never
        // skips it; the caller's listener must be non-null.
        SelectionAdapter adapter = new SelectionAdapter(items, (item, position) -> {
            onItemSelected(listener, item, position);
        });
        recyclerView.setAdapter(adapter);

        DividerDecoration itemDecoration = new DividerDecoration(getContext(), new ColorDrawable(ContextCompat.getColor(getContext(), R.color.seperator_color)));
        recyclerView.addItemDecoration(itemDecoration);
    }

    private void onItemSelected(SelectionListener listener, SelectableItem item, int position) {
        // The listener runs before dismiss, while the dialog is still showing.
        listener.onItemSelected(item, position);
        dismiss();
    }
}
