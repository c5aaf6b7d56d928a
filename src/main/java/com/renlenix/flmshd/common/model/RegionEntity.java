/*
 * Read-only three-level region tree: a province holds cities, and each city holds counties. Each
 * level carries an int id and a name. Every member lacks a setter, so the tree comes only from
 * reflective filling.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A province with its cities and their counties (getAllAddress).
 */
public class RegionEntity {

    private int id;
    private String name;
    /**
     * The cities. Null, not empty, when absent.
     */
    private List<ChildBean> child;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * A city.
     */
    public static class ChildBean {

        private int id;
        private String name;
        /**
         * The counties of this city. ChildsBean has no child list, so the tree always stops at
         * three levels.
         */
        private List<ChildsBean> child;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildsBean> getChild() {
            return child;
        }

        /**
         * A county.
         */
        public static class ChildsBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
