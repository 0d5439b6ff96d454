/*
 * Stand-in for AndroidAutoSize's UnitsManager, which is not served by any registry reached here:
 * holds whether sp text units are scaled too.
 */
package me.jessyan.autosize.unit;

public final class UnitsManager {

    private boolean supportSP = true;

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public boolean isSupportSP() {
        return supportSP;
    }
}
