package com.vivo.unionsdk.open;

/**
 * Stand-in for vivo's union SDK: the result of its real-name check.
 */
public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
