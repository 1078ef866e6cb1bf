// Stand-in for the ads SDK's mediation adapter creator: there are no adapters.
package internal;

public class AdapterCreator {
}
