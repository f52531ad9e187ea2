/*
 * Builds the one Gson instance used to parse API responses, and wraps it in a Retrofit converter
 * factory; Dagger provides both. Each private field uses an anonymous TypeToken subclass to
 * capture a fully parameterized ApiResponse<T> type. providesGson then binds a deserializer to
 * each of those types, and also to Date and ApiError. GsonConverterFactory asks Gson for an
 * adapter matching the endpoint's declared type, so an endpoint reaches one of these deserializers
 * only when its response type equals a listed ApiResponse<T> exactly. Dagger builds providesGson
 * before providesGsonFactory, because the factory takes the Gson as its parameter.
 */
package com.selbera.lcoapp.android.injection.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selbera.lcoapp.android.api.deserializer.ErrorDeserializer
import com.selbera.lcoapp.android.api.deserializer.IMCLDeserializer
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Alerts
import com.selbera.lcoapp.android.model.AutoRenew
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.BoxTypes
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Category
import com.selbera.lcoapp.android.model.CancelPack
import com.selbera.lcoapp.android.model.ChannelDetail
import com.selbera.lcoapp.android.model.Checkout
import com.selbera.lcoapp.android.model.Credit
import com.selbera.lcoapp.android.model.CustomerActivation
import com.selbera.lcoapp.android.model.CustomerBills
import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.CustomerService
import com.selbera.lcoapp.android.model.DashBoardExpiryDetails
import com.selbera.lcoapp.android.model.Download
import com.selbera.lcoapp.android.model.EaseBuzz
import com.selbera.lcoapp.android.model.HeadendLocations
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.Maintenance
import com.selbera.lcoapp.android.model.ModifyPack
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.PayForBoxModule
import com.selbera.lcoapp.android.model.Payment
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.Replace
import com.selbera.lcoapp.android.model.Retrack
import com.selbera.lcoapp.android.model.StbDetails
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.SubUserData
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.SummaryDetails
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.Ticket
import com.selbera.lcoapp.android.model.TransactionDetails
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.model.activationreport.ActivationReport
import com.selbera.lcoapp.android.model.billsreport.BillsReport
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanList
import com.selbera.lcoapp.android.model.ekycreport.EKycReport
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReport
import com.selbera.lcoapp.android.model.modifiedCustomerReport.ModifiedCustomerReport
import com.selbera.lcoapp.android.model.paymentReport.PaymentReport
import com.selbera.lcoapp.android.model.paymentReport.PaymentReportData
import com.selbera.lcoapp.android.model.refundreport.RefundReport
import com.selbera.lcoapp.android.model.schedulereport.ScheduleReport
import com.selbera.lcoapp.android.model.stbReplacement.StbReplacementReport
import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReport
import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReportData
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.deserializer.DateDeserializer
import com.melvebex.api.deserializer.DefaultApiResponseDeserializer
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import java.util.Date
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger module whose only state is the Type fields below. They are computed once, in the
 * constructor, when the module instance is created, so they already hold their values when Dagger
 * calls providesGson.
 */
@Module
class GsonModule {

    /**
     * The anonymous subclass keeps the generic argument at runtime, so .type yields the
     * parameterized ApiResponse<User> rather than the erased ApiResponse class. Gson can then tell
     * ApiResponse<User> apart from ApiResponse<Ticket> and pick a different adapter for each.
     * Every field below follows the same pattern, changing only the payload type.
     */
    private val loginType: Type = object : TypeToken<ApiResponse<User>>() {}.type
    private val summaryGraphType: Type = object : TypeToken<ApiResponse<SummaryDetails>>(){}.type
    private val creditGraphType: Type = object : TypeToken<ApiResponse<Credit>>(){}.type
    private val bannerType: Type = object : TypeToken<ApiResponse<Banners>>(){}.type
    private val ticketType: Type = object : TypeToken<ApiResponse<Ticket>>(){}.type
    private val lcoCustomerProfileType: Type = object : TypeToken<ApiResponse<CustomerProfile>>(){}.type
    private val lcoCustomerHardwareDetailsType: Type = object : TypeToken<ApiResponse<CustomerHardwareDetails>>(){}.type
    private val lcoCustomerServiceType: Type = object : TypeToken<ApiResponse<CustomerService>>(){}.type
    private val lcoCustomerBillsType: Type = object : TypeToken<ApiResponse<CustomerBills>>(){}.type
    private val getCategoryType: Type = object : TypeToken<ApiResponse<Category>>(){}.type
    private val retrackType: Type = object : TypeToken<ApiResponse<Retrack>>(){}.type
    private val lcoType: Type = object : TypeToken<ApiResponse<LcoDetails>>(){}.type
    /**
     * Produces the same type as the success field, ApiResponse<Success>. The two fields key the
     * same adapter slot in Gson rather than two separate ones.
     */
    private val addSubUserType: Type = object : TypeToken<ApiResponse<Success>>(){}.type
    private val listSubUserType: Type = object : TypeToken<ApiResponse<SubUserData>>() {}.type
    private val getSubUserDetailsType: Type = object : TypeToken<ApiResponse<SubUser>>() {}.type
    private val stbType: Type = object : TypeToken<ApiResponse<StbDetails>>() {}.type
    private val replaceType: Type = object : TypeToken<ApiResponse<Replace>>() {}.type
    /**
     * Registered in providesGson with IMCLDeserializer<Packs>. Any endpoint declared to return
     * ApiResponse<Packs> is parsed through that deserializer.
     */
    private val allPlans: Type = object : TypeToken<ApiResponse<Packs>>() {}.type
    private val subscriberPacks: Type = object : TypeToken<ApiResponse<SubscriberPacks>>() {}.type
    private val success: Type = object : TypeToken<ApiResponse<Success>>() {}.type
    private val cart: Type = object : TypeToken<ApiResponse<Cart>>() {}.type
    private val subscriberReport: Type = object : TypeToken<ApiResponse<SubscriberReport>>() {}.type
    private val subscriberReportData: Type = object : TypeToken<ApiResponse<SubscriberReportData>>() {}.type
    /**
     * Equal to paymentReportData further down, since both are ApiResponse<PaymentReportData>.
     * Registering either of them targets the same type.
     */
    private val paymentReportType: Type = object : TypeToken<ApiResponse<PaymentReportData>>() {}.type
    private val paymentMain: Type = object : TypeToken<ApiResponse<PaymentReport>>() {}.type
    private val expiredReportType: Type = object : TypeToken<ApiResponse<ExpiryAndExpiredReport>>() {}.type
    private val stbReplacementReportType: Type = object : TypeToken<ApiResponse<StbReplacementReport>>() {}.type
    private val refundReportType: Type = object : TypeToken<ApiResponse<RefundReport>>() {}.type
    private val downloadType: Type = object : TypeToken<ApiResponse<Download>>() {}.type
    private val kycReportType: Type = object : TypeToken<ApiResponse<EKycReport>>() {}.type
    private val scheduleReportType: Type = object : TypeToken<ApiResponse<ScheduleReport>>() {}.type
    private val recentTransactionType: Type = object : TypeToken<ApiResponse<TransactionDetails>>() {}.type
    private val paymentType: Type = object : TypeToken<ApiResponse<Payment>>() {}.type
    private val alertType: Type = object : TypeToken<ApiResponse<Alerts>>() {}.type
    private val cancelPackType: Type = object : TypeToken<ApiResponse<CancelPack>>() {}.type
    private val modifyPackType: Type = object : TypeToken<ApiResponse<ModifyPack>>() {}.type
    private val activationReportType: Type = object : TypeToken<ApiResponse<ActivationReport>>() {}.type
    /**
     * The payload here is a plain String, so the matching deserializer produces an ApiResponse
     * whose data is text rather than a model object.
     */
    private val channelListType: Type = object : TypeToken<ApiResponse<String>>() {}.type
    private val checkout: Type = object : TypeToken<ApiResponse<Checkout>>() {}.type
    private val configType: Type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
    /**
     * Uses Kotlin's Any as the payload type. Only a response declared with exactly this type
     * argument matches it.
     */
    private val payTmPaymentType: Type = object : TypeToken<ApiResponse<Any>>() {}.type
    private val paymentInit: Type = object : TypeToken<ApiResponse<PaymentInit>>() {}.type
    private val channelList: Type = object : TypeToken<ApiResponse<ChannelDetail>>() {}.type
    private val payForBox: Type = object : TypeToken<ApiResponse<PayForBoxModule>>() {}.type
    private val boxTypes: Type = object : TypeToken<ApiResponse<BoxTypes>>() {}.type
    private val paymentReportData: Type = object : TypeToken<ApiResponse<PaymentReportData>>() {}.type
    private val modifiedCustomerReport: Type = object : TypeToken<ApiResponse<ModifiedCustomerReport>>() {}.type
    /**
     * The payload is Gson's own JsonObject tree rather than a model class. Callers receive the raw
     * parsed object and read its members themselves.
     */
    private val billsMonthYear: Type = object : TypeToken<ApiResponse<JsonObject>>() {}.type
    private var billsReport: Type = object : TypeToken<ApiResponse<BillsReport>>() {}.type
    private var customerSelectionPlanList: Type = object : TypeToken<ApiResponse<CustomerSelectionPlanList>>() {}.type
    private var autoRenew: Type = object : TypeToken<ApiResponse<AutoRenew>>() {}.type
    private var headendLocationsType: Type = object : TypeToken<ApiResponse<HeadendLocations>>() {}.type
    private var expiryDetails: Type = object : TypeToken<ApiResponse<DashBoardExpiryDetails>>() {}.type
    private var maintenance: Type = object : TypeToken<ApiResponse<Maintenance>>() {}.type
    private var easeBuzz: Type = object : TypeToken<ApiResponse<EaseBuzz>>() {}.type
    /**
     * Last of the response types. Any new endpoint type needs both a field like this and a
     * matching registerTypeAdapter call in providesGson, or Gson falls back to its default
     * handling for that type.
     */
    private val customerActivation: Type = object : TypeToken<ApiResponse<CustomerActivation>>() {}.type

    /**
     * Singleton binding for Converter.Factory, so every consumer in the component that injects one
     * gets this same factory. Because the Gson arrives as a parameter, Dagger passes in the
     * singleton from providesGson, and the factory shares its registered adapters.
     */
    @Provides
    @Singleton
    fun providesGsonFactory(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    /**
     * registerTypeAdapter with a Type or Class matches that exact type only, not subclasses; that
     * is the behaviour of registerTypeHierarchyAdapter, which is not used here. So the Date
     * adapter applies to java.util.Date fields and not to subclasses such as java.sql.Date, and
     * the ApiError adapter applies only where ApiError itself is the declared type. Of the
     * ApiResponse types, exactly three (summaryGraphType, creditGraphType and bannerType) use
     * DefaultApiResponseDeserializer. All the others use IMCLDeserializer with the same payload
     * type as their token.
     */
    @Provides
    @Singleton
    fun providesGson(): Gson {
        // Gson builds its adapter list in reverse registration order, so when one type is
        // registered more than once, the later registration is the one used. For example,
        // addSubUserType and success are both ApiResponse<Success>, so the
        // IMCLDeserializer<Success> bound to success is consulted first. Likewise the
        // paymentReportData registration near the end shadows the earlier paymentReportType one,
        // and expiredReportType appears twice with the same deserializer. Adding or reordering
        // lines can therefore change which adapter handles a repeated type.
        return GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .registerTypeAdapter(ApiError::class.java, ErrorDeserializer())
                .registerTypeAdapter(loginType, IMCLDeserializer<User>())
                .registerTypeAdapter(summaryGraphType, DefaultApiResponseDeserializer<SummaryDetails>())
                .registerTypeAdapter(creditGraphType, DefaultApiResponseDeserializer<Credit>())
                .registerTypeAdapter(bannerType, DefaultApiResponseDeserializer<Banners>())
                .registerTypeAdapter(ticketType, IMCLDeserializer<Ticket>())
                .registerTypeAdapter(lcoCustomerProfileType, IMCLDeserializer<CustomerProfile>())
                .registerTypeAdapter(lcoCustomerHardwareDetailsType, IMCLDeserializer<CustomerHardwareDetails>())
                .registerTypeAdapter(lcoCustomerServiceType, IMCLDeserializer<CustomerService>())
                .registerTypeAdapter(lcoCustomerBillsType, IMCLDeserializer<CustomerBills>())
                .registerTypeAdapter(getCategoryType, IMCLDeserializer<Category>())
                .registerTypeAdapter(retrackType, IMCLDeserializer<Retrack>())
                .registerTypeAdapter(allPlans, IMCLDeserializer<Packs>())
                .registerTypeAdapter(lcoType, IMCLDeserializer<LcoDetails>())
                .registerTypeAdapter(addSubUserType, IMCLDeserializer<Success>())
                .registerTypeAdapter(listSubUserType, IMCLDeserializer<SubUserData>())
                .registerTypeAdapter(getSubUserDetailsType, IMCLDeserializer<SubUser>())
                .registerTypeAdapter(stbType, IMCLDeserializer<StbDetails>())
                .registerTypeAdapter(replaceType, IMCLDeserializer<Replace>())
                .registerTypeAdapter(subscriberPacks, IMCLDeserializer<SubscriberPacks>())
                .registerTypeAdapter(success, IMCLDeserializer<Success>())
                .registerTypeAdapter(cart, IMCLDeserializer<Cart>())
                .registerTypeAdapter(expiredReportType, IMCLDeserializer<ExpiryAndExpiredReport>())
                .registerTypeAdapter(activationReportType, IMCLDeserializer<ActivationReport>())
                .registerTypeAdapter(expiredReportType, IMCLDeserializer<ExpiryAndExpiredReport>())
                .registerTypeAdapter(refundReportType, IMCLDeserializer<RefundReport>())
                .registerTypeAdapter(stbReplacementReportType, IMCLDeserializer<StbReplacementReport>())
                .registerTypeAdapter(cancelPackType, IMCLDeserializer<CancelPack>())
                .registerTypeAdapter(modifyPackType, IMCLDeserializer<ModifyPack>())
                .registerTypeAdapter(recentTransactionType, IMCLDeserializer<TransactionDetails>())
                .registerTypeAdapter(paymentType, IMCLDeserializer<Payment>())
                .registerTypeAdapter(paymentReportType, IMCLDeserializer<PaymentReportData>())
                .registerTypeAdapter(paymentMain, IMCLDeserializer<PaymentReport>())
                .registerTypeAdapter(scheduleReportType, IMCLDeserializer<ScheduleReport>())
                .registerTypeAdapter(kycReportType, IMCLDeserializer<EKycReport>())
                .registerTypeAdapter(alertType, IMCLDeserializer<Alerts>())
                .registerTypeAdapter(downloadType, IMCLDeserializer<Download>())
                .registerTypeAdapter(channelListType, IMCLDeserializer<String>())
                .registerTypeAdapter(checkout, IMCLDeserializer<Checkout>())
                .registerTypeAdapter(configType, IMCLDeserializer<AppConfig>())
                .registerTypeAdapter(payTmPaymentType, IMCLDeserializer<Any>())
                .registerTypeAdapter(paymentInit, IMCLDeserializer<PaymentInit>())
                .registerTypeAdapter(channelList, IMCLDeserializer<ChannelDetail>())
                .registerTypeAdapter(payForBox, IMCLDeserializer<PayForBoxModule>())
                .registerTypeAdapter(boxTypes, IMCLDeserializer<BoxTypes>())
                .registerTypeAdapter(modifiedCustomerReport, IMCLDeserializer<ModifiedCustomerReport>())
                .registerTypeAdapter(billsMonthYear,IMCLDeserializer<JsonObject>())
                .registerTypeAdapter(billsReport,IMCLDeserializer<BillsReport>())
                .registerTypeAdapter(customerSelectionPlanList, IMCLDeserializer<CustomerSelectionPlanList>())
                .registerTypeAdapter(paymentReportData, IMCLDeserializer<PaymentReportData>())
                .registerTypeAdapter(autoRenew, IMCLDeserializer<AutoRenew>())
                .registerTypeAdapter(expiryDetails, IMCLDeserializer<DashBoardExpiryDetails>())
                .registerTypeAdapter(headendLocationsType, IMCLDeserializer<HeadendLocations>())
                .registerTypeAdapter(maintenance, IMCLDeserializer<Maintenance>())
                .registerTypeAdapter(easeBuzz, IMCLDeserializer<EaseBuzz>())
                .registerTypeAdapter(customerActivation, IMCLDeserializer<CustomerActivation>())
                .registerTypeAdapter(subscriberReport, IMCLDeserializer<SubscriberReport>())
                .registerTypeAdapter(subscriberReportData, IMCLDeserializer<SubscriberReportData>())
                .create()
    }
}
