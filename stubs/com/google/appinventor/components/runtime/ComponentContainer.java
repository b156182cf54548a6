// Stand-in for the App Inventor host, which loads this extension.
package com.google.appinventor.components.runtime;

import android.content.Context;

public interface ComponentContainer {
  Form $form();
  Context $context();
}
