/*
 * Activity that adds nothing and inherits all its behavior from Capacitor's BridgeActivity.
 */
package com.fendelio.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
