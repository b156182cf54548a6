// Stand-in for the App Inventor host, which loads this extension.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

public class Form extends Activity implements ComponentContainer {
  public Form $form() {
    return this;
  }

  public Context $context() {
    return this;
  }
}
