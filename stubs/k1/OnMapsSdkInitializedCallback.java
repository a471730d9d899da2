package k1;

/**
 * Stand-in for the map renderer SDK's callback: onMapsSdkInitialized is called once the SDK has
 * initialized.
 */
public interface OnMapsSdkInitializedCallback {
  void onMapsSdkInitialized();
}
