// Stand-in for the App Inventor host, which loads this extension.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
  protected AndroidNonvisibleComponent(Form form) {}
}
