// StartApp stand-in (ad service not rebuilt).
package com.startapp.android.publish;

public class Ad {
}
