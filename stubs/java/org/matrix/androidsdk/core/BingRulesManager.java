// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: the user's push rules,
// held by the in-process home server: override rules and the notification state of each room.
package org.matrix.androidsdk.core;

import org.matrix.androidsdk.LocalHomeServer;
import org.matrix.androidsdk.MXDataHandler;
import org.matrix.androidsdk.core.callback.ApiCallback;
import org.matrix.androidsdk.rest.model.bingrules.BingRule;
import org.matrix.androidsdk.rest.model.bingrules.PushRuleSet;

public class BingRulesManager {
    private final MXDataHandler dataHandler;

    public enum RoomNotificationState { ALL_MESSAGES_NOISY, ALL_MESSAGES, MUTE }

    public interface onBingRuleUpdateListener {
        void onBingRuleUpdateSuccess();

        void onBingRuleUpdateFailure(String errorMessage);
    }

    public BingRulesManager(MXDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    private LocalHomeServer.Account account() {
        return LocalHomeServer.INSTANCE.account(dataHandler.getUserId());
    }

    private static void done(onBingRuleUpdateListener listener, String failure) {
        if (listener == null) return;
        LocalHomeServer.deliver(() -> {
            if (failure == null) listener.onBingRuleUpdateSuccess();
            else listener.onBingRuleUpdateFailure(failure);
        });
    }

    /**
     * Nothing is fetched: the callback succeeds at once and the rules are those already kept in
     * the account, whereas the SDK loads the rules from the home server before calling back.
     */
    public void loadRules(ApiCallback<Void> callback) {
        LocalHomeServer.succeed(callback, null);
    }

    public PushRuleSet pushRules() {
        LocalHomeServer.Account account = account();
        synchronized (account) {
            return new PushRuleSet(account.overrides);
        }
    }

    /** Keeps a copy of the rule; a rule with the same id is replaced. */
    public void addRule(BingRule rule, onBingRuleUpdateListener listener) {
        LocalHomeServer.Account account = account();
        synchronized (account) {
            account.overrides.removeIf(kept -> kept.ruleId.equals(rule.ruleId));
            account.overrides.add(new BingRule(rule.kind, rule.ruleId, rule.isEnabled(), rule.notify, rule.highlight));
        }
        done(listener, null);
    }

    public void updateEnableRuleStatus(BingRule rule, boolean enabled, onBingRuleUpdateListener listener) {
        LocalHomeServer.Account account = account();
        boolean found = false;
        synchronized (account) {
            for (BingRule kept : account.overrides) {
                if (kept.ruleId.equals(rule.ruleId)) {
                    kept.setEnabled(enabled);
                    found = true;
                }
            }
        }
        if (found) rule.setEnabled(enabled);
        done(listener, found ? null : "No push rule " + rule.ruleId);
    }

    /**
     * Only records the state, which isRoomNotificationsDisabled reads back. The SDK changes the
     * user's push rules for the room on the server, but here pushRules() does not show the change.
     */
    public void updateRoomNotificationState(String roomId, RoomNotificationState state, onBingRuleUpdateListener listener) {
        LocalHomeServer.Account account = account();
        synchronized (account) {
            account.roomStates.put(roomId, state);
        }
        done(listener, null);
    }

    public boolean isRoomNotificationsDisabled(String roomId) {
        LocalHomeServer.Account account = account();
        synchronized (account) {
            return account.roomStates.get(roomId) == RoomNotificationState.MUTE;
        }
    }
}
