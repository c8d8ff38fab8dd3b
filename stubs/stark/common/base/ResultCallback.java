package stark.common.base;

/** Stand-in for the maker's result callback: success flag, message and the result. */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T data);
}
