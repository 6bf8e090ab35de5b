// AndEngine stand-in (no render surface).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
