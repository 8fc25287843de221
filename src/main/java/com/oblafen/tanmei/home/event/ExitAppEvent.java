package com.oblafen.tanmei.home.event;

/**
 * Posted when the user quits the app.
 */
public class ExitAppEvent {
}
