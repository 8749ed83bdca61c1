package com.ixnotix.dfcj.widget;

/**
 * The splash screen's cover; SplashAct only declares a field of this type and shows its cover in
 * its own layout, so nothing more is needed here.
 */
public class SplashView {
}
