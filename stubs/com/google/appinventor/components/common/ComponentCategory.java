// Stand-in for the App Inventor host, which loads this extension.
package com.google.appinventor.components.common;

public enum ComponentCategory { EXTENSION }
