package dk.galtenix.common.model.user

/**
 * Zero or negative balance yields false even when bonus is enabled.
 */
val User.hasBonusPoints: Boolean get() = bonusEnabled && bonusBalance > 0

/**
 * Null, not zero, when bonus is disabled.
 */
val User.bonusPoints: Double? get() = if (bonusEnabled) bonusBalance else null

val User.companyCredit: Double? get() = if (companyCreditEnabled) companyCreditBalance else null

val User.isPushNotificationsEnabled: Boolean get() = pushNotifications && orderPushNotifications

val User.isTextMessagesEnabled: Boolean get() = textMessages && orderTextMessages

val User.isNewslettersEnabled: Boolean get() = newsletter
