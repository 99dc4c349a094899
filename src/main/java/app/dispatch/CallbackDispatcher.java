/*
 * Each interface method switches on the integer kind fixed at construction and runs one small
 * callback chosen by it. The callbacks log stream results and errors, sort message envelopes into
 * displayable or filtered results, wrap impression requests, test identity results, act on a
 * player, and build a component provider around a lazily created shared singleton. The kind also
 * decides which cast the argument gets, so a kind paired with an argument of another type fails
 * with a ClassCastException when the method is called.
 */
package app.dispatch;

import dordeza.dwitch.app.ui.MainActivity;

import android.text.TextUtils;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import components.ComponentFactory;
import components.ComponentRegistry;

import container.ComponentContainer;

import errors.IllegalEventException;

import filters.FilteredMessage;

import inbox.MessageEnvelope;

import java.util.Locale;
import java.util.Set;

import listeners.ListenerEvent;

import logging.AppLogger;

import media.ImpressionRequest;
import media.RequestMapper;

import messages.MessageBatch;

import outcomes.EmptyResult;

import app.dispatch2.ImpressionHandler;
import playback.WrappedRequest;

import player.PlayerController;

import provider.ComponentMarker;
import provider.ComponentProvider;
import provider.ComponentSingleton;

import reporting.ErrorEvent;

import results.MessageResult;

import stream.StreamAction;
import stream.StreamConsumer;
import stream.StreamFunction;
import stream.StreamPredicate;

import types.MessageTypeChecker;

public final class CallbackDispatcher implements StreamConsumer, StreamFunction, StreamAction, StreamPredicate, ComponentFactory, ConsentInformation.OnConsentInfoUpdateFailureListener, ListenerEvent, RequestMapper, SuccessContinuation {
    /**
     * Selects the branch in every switch; being final, an instance's behavior cannot change after
     * construction.
     */
    public final int kind;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Gathers every component registered under the marker key into a set that is handed, with
        // the singleton, to the new provider.
        Set g10 = componentContainer.getSet(ComponentRegistry.keyOf(ComponentMarker.class));
        ComponentSingleton componentSingleton = ComponentSingleton.instance;
        if (componentSingleton == null) {
            // Lazily create the shared instance, double-checked under the class lock
            synchronized (ComponentSingleton.class) {
                componentSingleton = ComponentSingleton.instance;
                // Re-reading inside the lock means a thread that waited while another thread
                // created the instance reuses it instead of replacing it.
                if (componentSingleton == null) {
                    componentSingleton = new ComponentSingleton(0);
                    ComponentSingleton.instance = componentSingleton;
                }
            }
        }
        return new ComponentProvider(g10, componentSingleton);
    }

    @Override
    public final void accept(Object e) {
        // The argument's type depends on kind: a MessageBatch for 2, nothing read for 9, and a
        // Throwable for every other kind, including any kind not listed here, which falls to the
        // default.
        switch (this.kind) {
            case 2:
                Locale locale = Locale.US;
                AppLogger.info("Successfully fetched " + ((MessageBatch) e).getMessages().size() + " messages from backend");
                break;
            case 3:
                AppLogger.warn("Service fetch error: " + ((Throwable) e).getMessage());
                break;
            case 5:
                AppLogger.warn("Cache write error: " + ((Throwable) e).getMessage());
                break;
            case 7:
                AppLogger.warn("Impression store read fail: " + ((Throwable) e).getMessage());
                break;
            case 9:
                AppLogger.debug("Fetched from cache");
                break;
            case 10:
                AppLogger.warn("Cache read error: " + ((Throwable) e).getMessage());
                break;
            default:
                AppLogger.warn("Impressions store read fail: " + ((Throwable) e).getMessage());
                break;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Both branches return an already completed task holding null, so the incoming value is
        // ignored and the chain continues with no result.
        switch (this.kind) {
            case 18:
                return Tasks.forResult(null);
            default:
                return Tasks.forResult(null);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                return EmptyResult.INSTANCE;
            case 11:
                MessageEnvelope messageEnvelope = (MessageEnvelope) obj;
                // The classified index decides the result: an index of 0 to 3, for example 2,
                // wraps the envelope through MessageResult.of, while any other index, such as 4,
                // returns the shared FilteredMessage instance.
                int typeIndex = MessageTypeChecker.classify(messageEnvelope.getPayload().getType());
                MessageResult result;
                // Only the first four message types can be displayed
                if (typeIndex != 0 && typeIndex != 1 && typeIndex != 2 && typeIndex != 3) {
                    AppLogger.debug("Filtering non-displayable message");
                    result = FilteredMessage.INSTANCE;
                } else {
                    result = MessageResult.of(messageEnvelope);
                }
                return result;
            default:
                // Every kind other than 6 and 11 lands here and expects an ImpressionRequest.
                return new WrappedRequest((ImpressionRequest) obj);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 20 to 28 and the default only cast the argument to ImpressionHandler; calling
        // getClass makes a null argument throw a NullPointerException and a wrong type throw a
        // ClassCastException.
        switch (this.kind) {
            case 16:
                PlayerController playerController = (PlayerController) obj;
                // Builds an ErrorEvent from the values 2 and 1003 and an IllegalEventException
                // carrying the timeout message and 12, and passes it to the player's reportError.
                playerController.reportError(new ErrorEvent(2, 1003, new IllegalEventException("Player release timed out.", 12)));
                return;
            case 17:
                ((PlayerController) obj).release();
                return;
            case 20:
                ((ImpressionHandler) obj).getClass();
                return;
            case 21:
                ((ImpressionHandler) obj).getClass();
                return;
            case 22:
                ((ImpressionHandler) obj).getClass();
                return;
            case 23:
                ((ImpressionHandler) obj).getClass();
                return;
            case 24:
                ((ImpressionHandler) obj).getClass();
                return;
            case 25:
                ((ImpressionHandler) obj).getClass();
                return;
            case 26:
                ((ImpressionHandler) obj).getClass();
                return;
            case 27:
                ((ImpressionHandler) obj).getClass();
                return;
            case 28:
                ((ImpressionHandler) obj).getClass();
                return;
            default:
                ((ImpressionHandler) obj).getClass();
                return;
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        int i2 = MainActivity.defaultMode;
    }

    @Override
    public final void run() {
        // Ignores kind, so every instance logs the same message when run.
        AppLogger.debug("Wrote to cache");
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 1 passes only when both the id and the token are non-empty; TextUtils.isEmpty
        // treats null as empty, so an id of "a" with a null token returns false.
        switch (this.kind) {
            case 1:
                IdentityResult identityResult = (IdentityResult) obj;
                return (TextUtils.isEmpty(identityResult.id) || TextUtils.isEmpty(identityResult.tokenResult.token)) ? false : true;
            default:
                // Every other kind negates a Boolean; a null argument throws a
                // NullPointerException on unboxing.
                return !((Boolean) obj).booleanValue();
        }
    }
}
