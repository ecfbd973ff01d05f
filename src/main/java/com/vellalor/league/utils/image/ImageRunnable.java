/*
 * Runnable whose run method does nothing.
 */
package com.vellalor.league.utils.image;

class ImageRunnable implements Runnable {

    @Override
    public void run() {
    }

}
