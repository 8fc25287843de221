package com.oblafen.tanmei.app.event;

/**
 * Posted when the user gives up on face auth.
 */
public class CancelAuthFace {
}
