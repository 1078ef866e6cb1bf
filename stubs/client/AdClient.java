// Stand-in for the ads SDK's client: holds its flags.
package client;

import internal.Flags;

public class AdClient {
    public static final AdClient instance = new AdClient();

    public final Flags flags = new Flags();
}
