/*
 * Only a container for the nested time-slot class. The slot's two server strings are read only,
 * while three fields are writable screen state.
 */
package com.renlenix.flmshd.common.model;

/**
 * Holder of the cleaning service's time slots.
 */
public class CleanDetailModel {

    /**
     * A bookable hour (getCleaningServiceTime); startTime, select and checked are kept by the screen.
     */
    public static class ServiceTimeBean {

        private String times;
        private String begin_time;
        /**
         * Kept apart from begin_time and never derived from it here. It stays 0 until a caller
         * sets it.
         */
        private long startTime;
        /**
         * select and checked are two independent flags, both false on a new object, and nothing
         * here keeps them in step.
         */
        private boolean select;
        private boolean checked;

        public String getTimes() {
            return times;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
