/*
 * Shared string constants: two fully qualified intent action names plus keys for the timer action
 * and the title, message and time values.
 */
package com.veltenor.congnt.localpushnotification.utils;

public class Constants {
    public static final String ACTION_RUN_LOCAL_PUSH_NOTIFICATION = "com.veltenor.congnt.localpushnotification.run_push_notification";
    public static final String ACTION_DESTROY_PUSH_NOTIFICATION = "com.veltenor.congnt.localpushnotification.destroy_push_notification";

    /**
     * Unlike the two actions above, this value carries no package prefix.
     */
    public static final String ACTION_RUN_TIMER = "run_timer";
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String TIME = "push_time";


}
