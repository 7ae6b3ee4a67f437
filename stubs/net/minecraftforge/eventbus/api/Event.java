// Stand-in for Forge (the host mod loader, not served by any registry): plain state for what this mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Any event can be cancelled here; Forge throws for uncancellable ones.
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
