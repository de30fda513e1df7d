/*
 * Lists the pages shown in a web view, each mapped to a title resource and a URL resource. It has
 * no Gson annotations, so the number is only used through fromKey and getValue.
 */
package com.prinotec.havucum.data.entity.enums;

import com.prinotec.havucum.R;

public enum WebViewType {

    /**
     * Values 0 to 4 match the declaration order, so here each value equals the ordinal.
     */
    USER_AGREEMENT(0),
    COMMUNITY_RULES(1),
    FAQ(2),
    WHAT_IS(3),
    ABOUT(4);

    private int value;

    WebViewType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any key outside 0 to 4.
     */
    public static WebViewType fromKey(int key) {
        for (WebViewType e : values()) {
            if (e.getValue() == key) {
                return e;
            }
        }
        return null;
    }

    /**
     * fromKey(value) resolves back to this same constant because each value is unique, so the
     * switch chooses by constant; it returns a string resource ID, not the text itself.
     */
    public int getTitle(){
        switch (fromKey(value)){
            case USER_AGREEMENT:
                return R.string.str_user_aggrenement;
            case COMMUNITY_RULES:
                return R.string.str_community_guidelines;
            case FAQ:
                return R.string.str_faq;
            case WHAT_IS:
                return R.string.str_what_is_this;
            case ABOUT:
                return R.string.str_about_us;
            default:
                return -1;
        }
    }

    /**
     * The page address is a string resource, so it is read with getString on the returned ID and
     * can change without touching this enum.
     */
    public int getUrl(){
        switch (fromKey(value)){
            case USER_AGREEMENT:
                return R.string.str_user_agreement_url;
            case COMMUNITY_RULES:
                return R.string.str_user_communityrules_url;
            case FAQ:
                return R.string.str_faq_url;
            case WHAT_IS:
                return R.string.str_what_url;
            case ABOUT:
                return R.string.str_about_url;
            default:
                return -1;
        }
    }

    public int getValue() {
        return value;
    }
}
