/*
 * Holds a user's reservations split into two lists, each with its own count. The two row types
 * carry identical fields but are separate classes, so neither can be passed where the other is
 * expected. Every member is read-only, so values come only from reflective filling.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A user's processed and untreated tailoring reservations (userPrivateReserve).
 */
public class PersonalReserveModel {

    /**
     * Both counts are Strings, so compare or add them only after parsing. Neither is computed from
     * its list here, so they can disagree with the list sizes.
     */
    private String processedCount;
    private String untreatedCount;
    private List<ProcessedListBean> processedList;
    /**
     * Each list is null when never filled. An absent list and an empty one look different to
     * callers, so null-check both.
     */
    private List<UntreatedListBean> untreatedList;

    public String getProcessedCount() {
        return processedCount;
    }

    public String getUntreatedCount() {
        return untreatedCount;
    }

    public List<ProcessedListBean> getProcessedList() {
        return processedList;
    }

    public List<UntreatedListBean> getUntreatedList() {
        return untreatedList;
    }

    /**
     * A processed reservation.
     */
    public static class ProcessedListBean {

        private int id;
        private String name;
        /**
         * tel is a String, while id and private_type are ints, so 0 is the value when those are
         * never filled.
         */
        private String tel;
        private int private_type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public int getPrivate_type() {
            return private_type;
        }
    }

    /**
     * An untreated reservation.
     */
    public static class UntreatedListBean {

        private int id;
        private String name;
        private String tel;
        private int private_type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public int getPrivate_type() {
            return private_type;
        }
    }
}
