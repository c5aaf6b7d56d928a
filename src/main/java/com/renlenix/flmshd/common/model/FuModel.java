/*
 * Coin totals as three strings plus a list of explanation blocks, each a title and an HTML body,
 * all read only through getters.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The user's coin balances and the coin explanations (getUserCoinDetail).
 */
public class FuModel {

    private String user_coin;
    private String gold;
    private String silver;
    private List<ContentBean> content;

    public String getUser_coin() {
        return user_coin;
    }

    public String getGold() {
        return gold;
    }

    public String getSilver() {
        return silver;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One explanation block; content is HTML.
     */
    public static class ContentBean {

        private String title;
        /**
         * This body is HTML markup, so it must be rendered as HTML rather than set as plain text
         * for its formatting to show.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
