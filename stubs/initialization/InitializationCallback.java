// Stand-in for the ads SDK: told once initialization completes.
package initialization;

public interface InitializationCallback {
    void onComplete();
}
