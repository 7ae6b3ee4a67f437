// Stand-in for Forge (the host mod loader, not served by any registry): plain state for what this mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface IEventBus {
    /** Subscribes each {@link SubscribeEvent} method of the object, by the event type it takes. */
    void register(Object target);

    /** Calls every subscribed method whose parameter takes the event; answers whether it was cancelled. */
    boolean post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

            @Override
            public void register(Object target) {
                for (Method method : target.getClass().getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                        listeners.add(new Object[]{target, method});
                    }
                }
            }

            @Override
            public boolean post(Event event) {
                // Cancelled events still reach later listeners here; Forge skips them unless a
                // listener receives cancelled ones.
                for (Object[] listener : listeners) {
                    Method method = (Method) listener[1];
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener[0], event);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        }
                    }
                }
                return event.isCanceled();
            }
        };
    }
}
