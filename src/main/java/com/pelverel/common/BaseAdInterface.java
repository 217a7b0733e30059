/*
 * Contract for an ad format, split into load, show and close steps.
 */
package com.pelverel.common;

public interface BaseAdInterface {

    void load();

    void show();

    void close();
}
