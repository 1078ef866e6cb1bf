// Stand-in for the ads SDK's ad request.
package ads;

public class RequestConfig {
    public RequestConfig(Builder builder) {
    }

    public static class Builder {
        public RequestConfig build() {
            return new RequestConfig(this);
        }
    }
}
