package com.dormenix.livebodylibrary.widget.stepview;

/**
 * One step of the step bar: its title and state (-1 not reached, 1 reached).
 */
public class StepItem {
    private final String title;
    private int state;

    public StepItem(String title, int state) {
        this.title = title;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
