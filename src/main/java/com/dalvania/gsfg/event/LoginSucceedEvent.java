package com.dalvania.gsfg.event;

/**
 * Posted once a login has succeeded and its data is cached.
 */
public class LoginSucceedEvent {
}
