/*
 * Declares one callback, onChanged, for telling a listener that something changed.
 */
package com.bx.lfj.adapter.walksing;

public interface IWalksingleChanged {
    void onChanged();
}
