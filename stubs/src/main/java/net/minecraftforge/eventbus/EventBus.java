// Stand-in for Minecraft 1.18.2 / Forge, written from the mod's calls: calls the @SubscribeEvent methods of a registered
// class (static) or object (instance) whose parameter takes the posted event, and for a generic event its type argument.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object target, Method method, Class<?> eventType, Type typeArgument) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one event");
			method.setAccessible(true);
			Type parameter = method.getGenericParameterTypes()[0];
			listeners.add(new Listener(target, method, method.getParameterTypes()[0], parameter instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null));
		}
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.target == target);
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order, and the first cancel stops all the rest, where
		// Forge's bus orders them by priority and still calls those that accept cancelled events.
		for (Listener listener : listeners) {
			if (event.isCanceled())
				break;
			if (!listener.eventType.isInstance(event) || !matches(listener.typeArgument, event) || !listeners.contains(listener))
				continue;
			try {
				listener.method.invoke(listener.target instanceof Class ? null : listener.target, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}

	private static boolean matches(Type typeArgument, Event event) {
		if (typeArgument == null || !(event instanceof GenericEvent<?> generic) || !(typeArgument instanceof Class || typeArgument instanceof ParameterizedType))
			return true;
		return (typeArgument instanceof ParameterizedType p ? p.getRawType() : typeArgument) == generic.getGenericType();
	}
}
