package valrenix;

import sun.misc.Signal;
import sun.misc.SignalHandler;

// Shared signal handler instance
public final class SignalTrap implements SignalHandler {
    /**
     * Shared stateless instance; registering it makes that signal do nothing.
     */
    public static final SignalTrap INSTANCE = new SignalTrap();

    @Override
    public void handle(Signal signal) { /* No operation */ }
}
