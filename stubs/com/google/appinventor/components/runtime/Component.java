package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Component: a screen or one of its parts.
 */
public interface Component
{
}
