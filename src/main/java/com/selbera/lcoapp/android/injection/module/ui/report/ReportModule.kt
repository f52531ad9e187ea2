/*
 * Maps each report screen's Presenter and Repository contract interfaces to their concrete classes
 * for Dagger, covering nine reports in eighteen bindings. When code injected by a component that
 * installs this module asks for a contract type such as PaymentReportContract.Presenter, Dagger
 * finds the method whose return type matches. It then supplies the implementation named by that
 * method's parameter, which Dagger must itself be able to build. Every binding carries
 * FragmentScope, so each component instance holds one cached object per contract.
 */
package com.selbera.lcoapp.android.injection.module.ui.report

import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportContract
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillsReportContract
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportContract
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportContract
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerContract
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportContract
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.refund.mvp.RefundReportContract
import com.selbera.lcoapp.android.ui.home.more.report.refund.mvp.RefundReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.refund.mvp.RefundReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportContract
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportContract
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class ReportModule {
    /**
     * Scoping a binding with FragmentScope requires the component that installs this module to
     * carry the same scope, or Dagger fails at compile time. Within one such component, a
     * presenter or repository requested repeatedly resolves to the same instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesBillPresenter(presenter: BillReportPresenter): BillsReportContract.Presenter
    /**
     * Any class in the component that asks for BillsReportContract.Repository gets
     * BillReportRepository through this line, so changing the parameter type changes the
     * implementation for every consumer at once.
     */
    @FragmentScope
    @Binds
    abstract fun providesBillReportRepository(repository: BillReportRepository): BillsReportContract.Repository
    @FragmentScope
    @Binds
    abstract fun providesActivationReportPresenter(presenter: ActivationReportPresenter): ActivationReportContract.Presenter
    @FragmentScope
    @Binds
    abstract fun providesActivationReportRepository(repository: ActivationReportRepository): ActivationReportContract.Repository
    @FragmentScope
    @Binds
    abstract fun providesRefundReportPresenter(presenter: RefundReportPresenter): RefundReportContract.Presenter
    @FragmentScope
    @Binds
    abstract fun providesRefundReportRepository(repository: RefundReportRepository): RefundReportContract.Repository
    @FragmentScope
    @Binds
    abstract fun providesKycPresenter(presenter: KycReportPresenter): KycReportContract.Presenter
    @FragmentScope
    @Binds
    abstract fun providesKycRepository(repository: KycReportRepository): KycReportContract.Repository
    @FragmentScope
    @Binds
    abstract fun providesScheduleReportPresenter(presenter: ScheduleReportPresenter): ScheduleReportContract.Presenter
    @FragmentScope
    @Binds
    abstract fun providesScheduleReportRepository(repository: ScheduleReportRepository): ScheduleReportContract.Repository
    @FragmentScope
    @Binds
    abstract fun providesModifiedCustomerReportPresenter(presenter: ModifiedCustomerReportPresenter): ModifiedCustomerContract.Presenter
    @FragmentScope
    @Binds
    abstract fun providesModifiedCustomerReportRepository(repository: ModifiedCustomerReportRepository): ModifiedCustomerContract.Repository
    @FragmentScope
    @Binds
    abstract fun providesExpiredReportPresenter(presenter: ExpiredReportPresenter): ExpiredReportContract.Presenter
    @FragmentScope
    @Binds
    abstract fun providesExpiredReportRepository(repository: ExpiredReportRepository): ExpiredReportContract.Repository

    /**
     * The parameter type must be a subtype of the return type; Dagger checks this at compile time,
     * so binding a presenter to the wrong contract fails the build rather than at runtime.
     */
    @FragmentScope
    @Binds
    abstract fun providesPaymentReportPresenter(presenter: PaymentReportPresenter): PaymentReportContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesPaymentReportRepository(repository: PaymentReportRepository): PaymentReportContract.Repository

    @FragmentScope
    @Binds
    abstract fun providesStbReplacementReportPresenter(presenter: StbReplacementReportPresenter): StbReplacementReportContract.Presenter

    /**
     * Like every binding here, this one yields one cached StbReplacementReportRepository per
     * scoped component instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesStbReplacementReportRepository(repository: StbReplacementReportRepository): StbReplacementReportContract.Repository
}
