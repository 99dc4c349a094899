// Stands in for RevenueCat's purchases SDK (not served; it needs a key and a store): it answers unpaid.
package com.revenuecat.purchases

import android.app.Activity
import androidx.annotation.VisibleForTesting

/**
 * No customer here has an entitlement: customer info and restores answer with none, the current
 * offering has one package, and a purchase ends as not allowed. Only a test may make the customer
 * paid, through [setPaidForTest]; nothing in the app calls it.
 */
class Purchases private constructor() {
    internal var paid = false

    internal fun customerInfo(): CustomerInfo =
        CustomerInfo(EntitlementInfos(if (paid) mapOf(ENTITLEMENT to EntitlementInfo(ENTITLEMENT, true)) else emptyMap()))

    internal fun offerings(): Offerings {
        val offering = Offering("default", emptyList())
        // Unlike the SDK's Package, this one carries no store product or price.
        offering.availablePackages = listOf(Package("\$rc_lifetime", offering.identifier))
        return Offerings(offering, mapOf(offering.identifier to offering))
    }

    companion object {
        private const val ENTITLEMENT = "pro"

        @JvmStatic
        val sharedInstance: Purchases = Purchases()

        /** Test-only: makes the stand-in's customer paid (or unpaid again). */
        @VisibleForTesting
        @JvmStatic
        fun setPaidForTest(paid: Boolean) {
            sharedInstance.paid = paid
        }
    }
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }

    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class CustomerInfo(val entitlements: EntitlementInfos)

class Package(val identifier: String, val offering: String)

class Offering(val identifier: String, availablePackages: List<Package>) {
    var availablePackages: List<Package> = availablePackages
        internal set
}

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class StoreTransaction

enum class PurchasesErrorCode(val description: String) {
    PurchaseCancelledError("Purchase was cancelled."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
}

class PurchasesError(val code: PurchasesErrorCode) {
    val message: String get() = code.description
}

/** What a purchase needs; the stand-in reads none of it, as every purchase answers the same. */
class PurchaseParams private constructor() {
    class Builder(activity: Activity, packageToPurchase: Package) {
        fun build(): PurchaseParams = PurchaseParams()
    }
}

private val ON_ERROR_STUB: (PurchasesError) -> Unit = {}
private val ON_PURCHASE_ERROR_STUB: (PurchasesError, Boolean) -> Unit = { _, _ -> }

fun Purchases.getCustomerInfoWith(
    onError: (error: PurchasesError) -> Unit = ON_ERROR_STUB,
    onSuccess: (customerInfo: CustomerInfo) -> Unit,
) {
    // onError is never called, and onSuccess runs before this function returns; the SDK reports
    // fetch failures through onError.
    onSuccess(customerInfo())
}

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit = ON_ERROR_STUB,
    onSuccess: (offerings: Offerings) -> Unit,
) {
    // The same holds for offerings: onError is never used.
    onSuccess(offerings())
}

/** Unpaid, the store does not allow the purchase; a test that set the customer paid gets a success. */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = ON_PURCHASE_ERROR_STUB,
    onSuccess: (storeTransaction: StoreTransaction?, customerInfo: CustomerInfo) -> Unit,
) {
    if (paid) {
        onSuccess(StoreTransaction(), customerInfo())
    } else {
        onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError), false)
    }
}

fun Purchases.restorePurchasesWith(
    onError: (error: PurchasesError) -> Unit = ON_ERROR_STUB,
    onSuccess: (customerInfo: CustomerInfo) -> Unit,
) {
    // A restore here never fails and finds nothing new, so it answers the same customer info; the
    // SDK's restore can fail or grant entitlements.
    onSuccess(customerInfo())
}
