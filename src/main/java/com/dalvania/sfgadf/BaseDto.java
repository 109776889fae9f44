package com.dalvania.sfgadf;

/**
 * The body of a request to the app's server; requests that carry nothing send it as it is.
 */
public class BaseDto {
}
