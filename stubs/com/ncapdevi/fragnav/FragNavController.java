// Stand-in for FragNav 2.x (com.ncapdevi:frag-nav), which no registry here serves.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * One stack of fragments per tab in a container. Only the current tab's top fragment is attached;
 * the others stay detached in the FragmentManager. The stacks are kept by fragment tag across
 * onSaveInstanceState.
 */
public class FragNavController {
    private static final String KEY_TAB = "fragnav_tab";
    private static final String KEY_TAGS = "fragnav_tags";
    private static final String KEY_STACK = "fragnav_stack";

    private final FragmentManager manager;
    private final int containerId;
    private final List<ArrayList<String>> stacks = new ArrayList<>();
    private RootFragmentListener rootFragmentListener;
    private TransactionListener transactionListener;
    private int currentTab;
    private int tagCount;

    private FragNavController(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public static Builder newBuilder(Bundle savedInstanceState, FragmentManager manager, int containerId) {
        return new Builder(savedInstanceState, new FragNavController(manager, containerId));
    }

    public boolean isRootFragment() {
        return stacks.get(currentTab).size() <= 1;
    }

    public void pushFragment(Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction().detach(getCurrentFrag());
        add(transaction, fragment);
        transaction.commitNow();
        // The transaction listener is called here and after pops and tab switches with no null
        // check in this stub, unlike FragNav, which skips the call when no listener is set.
        transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
    }

    /**
     * Removes the current tab's top fragment and shows the one under it. The root can't be popped.
     */
    public void popFragment() {
        // Popping is not checked against the tab's root in this stub, unlike FragNav, which throws
        // UnsupportedOperationException when the current fragment is the root.
        FragmentTransaction transaction = manager.beginTransaction().remove(getCurrentFrag());
        ArrayList<String> stack = stacks.get(currentTab);
        stack.remove(stack.size() - 1);
        Fragment fragment = getCurrentFrag();
        transaction.attach(fragment).commitNow();
        transactionListener.onFragmentTransaction(fragment, TransactionType.POP);
    }

    /**
     * Shows the top of the tab's stack, creating its root fragment on the first visit.
     */
    public void switchTab(int index) {
        Fragment current = getCurrentFrag();
        if (index == currentTab && current != null) return;
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) transaction.detach(current);
        currentTab = index;
        Fragment fragment = getCurrentFrag();
        if (fragment == null) {
            fragment = rootFragmentListener.getRootFragment(index);
            add(transaction, fragment);
        } else {
            transaction.attach(fragment);
        }
        transaction.commitNow();
        transactionListener.onTabTransaction(fragment, index);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_TAB, currentTab);
        outState.putInt(KEY_TAGS, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            outState.putStringArrayList(KEY_STACK + i, stacks.get(i));
        }
    }

    private Fragment getCurrentFrag() {
        ArrayList<String> stack = stacks.get(currentTab);
        return stack.isEmpty() ? null : manager.findFragmentByTag(stack.get(stack.size() - 1));
    }

    private void add(FragmentTransaction transaction, Fragment fragment) {
        String tag = fragment.getClass().getName() + (++tagCount);
        transaction.add(containerId, fragment, tag);
        stacks.get(currentTab).add(tag);
    }

    public static class Builder {
        private final Bundle savedInstanceState;
        private final FragNavController controller;

        Builder(Bundle savedInstanceState, FragNavController controller) {
            this.savedInstanceState = savedInstanceState;
            this.controller = controller;
        }

        public Builder transactionListener(TransactionListener listener) {
            controller.transactionListener = listener;
            return this;
        }

        public Builder rootFragmentListener(RootFragmentListener listener, int count) {
            controller.rootFragmentListener = listener;
            for (int i = 0; i < count; i++) {
                controller.stacks.add(new ArrayList<>());
            }
            return this;
        }

        /**
         * Restores the saved stacks (the FragmentManager restores their fragments), or else shows
         * the first tab's root.
         */
        public FragNavController build() {
            if (savedInstanceState == null) {
                controller.switchTab(0);
            } else {
                controller.currentTab = savedInstanceState.getInt(KEY_TAB);
                controller.tagCount = savedInstanceState.getInt(KEY_TAGS);
                for (int i = 0; i < controller.stacks.size(); i++) {
                    controller.stacks.set(i, savedInstanceState.getStringArrayList(KEY_STACK + i));
                }
            }
            return controller;
        }
    }

    public interface RootFragmentListener {
        Fragment getRootFragment(int index);
    }

    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public enum TransactionType {
        PUSH, POP
    }
}
