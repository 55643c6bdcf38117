package com.example.examplemod.entity;

/** An animation that is either stopped or running since the tick it started at. */
public class SmoothAnimationState {

    // -1 while stopped.
    private int startTick = -1;

    public void startIfStopped(int tick) {
        if (startTick < 0) {
            startTick = tick;
        }
    }

    public void stop() {
        startTick = -1;
    }

    public boolean isStarted() {
        return startTick >= 0;
    }
}
