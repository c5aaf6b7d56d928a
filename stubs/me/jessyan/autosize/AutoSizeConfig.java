// A small stand-in for AndroidAutoSize, written for this project: the global configuration, which
// here only keeps the unit setting (nothing is rescaled).
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * The single configuration of the app.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
