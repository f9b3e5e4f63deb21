// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package com.google.android.play.core.assetpacks;

public class AssetPackState {
}
