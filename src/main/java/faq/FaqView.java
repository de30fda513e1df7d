package faq;

import com.prinotec.havucum.data.entity.data.FaqItem;

import java.util.List;

/**
 * The FAQ screen: the presenter's view is typed Object, so the screen is reached through this.
 */
public interface FaqView {
    void showFaqs(List<FaqItem> items);
}
