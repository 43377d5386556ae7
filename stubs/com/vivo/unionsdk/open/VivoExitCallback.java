package com.vivo.unionsdk.open;

/**
 * Stand-in for vivo's union SDK: the answer of its exit dialog.
 */
public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
