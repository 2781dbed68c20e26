// Stands in for the Sesame search bridge library's init callback: told when the bridge has
// finished initialising.
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {}
