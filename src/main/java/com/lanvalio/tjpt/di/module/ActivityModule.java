/*
 * Registers one Dagger Android injector per screen. Each abstract method makes Dagger generate, at
 * compile time, a subcomponent for the returned activity type that installs the listed module,
 * together with a map entry from that activity class to the subcomponent's factory. At runtime the
 * dispatching injector looks the activity's class up in that map, builds a new subcomponent and
 * fills the activity's @Inject members from the listed module and from the parent component. The
 * methods are never called, their names are free, and their order has no effect.
 */
package com.lanvalio.tjpt.di.module;

import com.lanvalio.tjpt.injection.BaseActivitySubcomponent;
import com.lanvalio.tjpt.di.module.advistory.AdCardPackageModule;
import com.lanvalio.tjpt.di.module.advistory.AdCardSplitModule;
import com.lanvalio.tjpt.di.module.advistory.AdCardUsePayModule;
import com.lanvalio.tjpt.di.module.advistory.AdOfflineRegModule;
import com.lanvalio.tjpt.di.module.advistory.AdOfflineUserModule;
import com.lanvalio.tjpt.di.module.advistory.AdStateMentModule;
import com.lanvalio.tjpt.di.module.advistory.AdVistoryDetailModule;
import com.lanvalio.tjpt.di.module.advistory.CardPackageAddModule;
import com.lanvalio.tjpt.di.module.advistory.CheckIntergalModule;
import com.lanvalio.tjpt.di.module.advistory.CustomerServiceModule;
import com.lanvalio.tjpt.di.module.advistory.GiveAwayModule;
import com.lanvalio.tjpt.di.module.advistory.HotelCardListModule;
import com.lanvalio.tjpt.di.module.advistory.HotelCheckInModule;
import com.lanvalio.tjpt.di.module.advistory.HotelDetailModule;
import com.lanvalio.tjpt.di.module.advistory.HotelModelModule;
import com.lanvalio.tjpt.di.module.advistory.HotelModule;
import com.lanvalio.tjpt.di.module.advistory.InviteRecordModule;
import com.lanvalio.tjpt.di.module.advistory.PhysicalActivationModule;
import com.lanvalio.tjpt.di.module.advistory.PlayerVideoModule;
import com.lanvalio.tjpt.di.module.advistory.RefereeModule;
import com.lanvalio.tjpt.di.module.advistory.RefereeScoringModule;
import com.lanvalio.tjpt.di.module.advistory.ServingModule;
import com.lanvalio.tjpt.di.module.advistory.SignatureModule;
import com.lanvalio.tjpt.di.module.advistory.WebViewModule;
import com.lanvalio.tjpt.di.module.bisai.AppealModule;
import com.lanvalio.tjpt.di.module.bisai.MttModule;
import com.lanvalio.tjpt.di.module.bisai.PlayersBoostModule;
import com.lanvalio.tjpt.di.module.login.ForgetPswModule;
import com.lanvalio.tjpt.di.module.login.LoginModule;
import com.lanvalio.tjpt.di.module.login.RegisterModule;
import com.lanvalio.tjpt.di.module.login.SettingPersonModule;
import com.lanvalio.tjpt.di.module.mine.CollectionDetailModule;
import com.lanvalio.tjpt.di.module.mine.CollectionModule;
import com.lanvalio.tjpt.di.module.mine.EntryRecordDetailModule;
import com.lanvalio.tjpt.di.module.mine.EntryRecordModule;
import com.lanvalio.tjpt.di.module.mine.MessgTypeModule;
import com.lanvalio.tjpt.di.module.mine.PersonModule;
import com.lanvalio.tjpt.di.module.mine.RankDetialModule;
import com.lanvalio.tjpt.di.module.mine.RankModule;
import com.lanvalio.tjpt.di.module.mine.ReplaceHeadModule;
import com.lanvalio.tjpt.di.module.mine.SysMsgDetialModule;
import com.lanvalio.tjpt.di.module.mine.SysMsgModule;
import com.lanvalio.tjpt.di.module.setting.AddressModule;
import com.lanvalio.tjpt.di.module.setting.CancleGuaModule;
import com.lanvalio.tjpt.di.module.setting.ChangeNewPhoneModule;
import com.lanvalio.tjpt.di.module.setting.ChangeOldPhoneModule;
import com.lanvalio.tjpt.di.module.setting.ContactUsModule;
import com.lanvalio.tjpt.di.module.setting.RealyNameModule;
import com.lanvalio.tjpt.di.module.setting.RealyUploadModule;
import com.lanvalio.tjpt.di.module.setting.SettingAboutModule;
import com.lanvalio.tjpt.di.module.setting.SettingModule;
import com.lanvalio.tjpt.di.module.setting.SettingResetPswModule;
import com.lanvalio.tjpt.di.module.setting.SettingSafePswModule;
import com.lanvalio.tjpt.di.module.setting.StateMentModule;
import com.lanvalio.tjpt.di.module.setting.SubmitAddressModule;
import com.lanvalio.tjpt.di.module.setting.VersionModule;
import com.lanvalio.tjpt.di.module.tourmath.ExchangeDetailModule;
import com.lanvalio.tjpt.di.module.tourmath.ExchangeModule;
import com.lanvalio.tjpt.di.module.tourmath.ExchangeSureModule;
import com.lanvalio.tjpt.di.module.tourmath.PayFaceModule;
import com.lanvalio.tjpt.di.module.tourmath.RechargeDetailModule;
import com.lanvalio.tjpt.di.module.tourmath.RechargeModule;
import com.lanvalio.tjpt.di.module.tourmath.RechargeSetMealModule;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardPackageActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardSplitActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardUseActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardUsePayActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.CardPackageAddActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.GiveAwayActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.InviteRecordActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.PhysicalActivationActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelCardListActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelCheckInActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelDetailActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelModelActivity;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.SplashActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineRegActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdStateMentActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdVistoryDetailActivity;
import com.lanvalio.tjpt.ui.activity.advistory.CheckIntergalActivity;
import com.lanvalio.tjpt.ui.activity.advistory.CustomerServiceActivity;
import com.lanvalio.tjpt.ui.activity.advistory.PlayerVideoActivity;
import com.lanvalio.tjpt.ui.activity.advistory.RefereeActivity;
import com.lanvalio.tjpt.ui.activity.advistory.ServingActivity;
import com.lanvalio.tjpt.ui.activity.advistory.SignatureActivity;
import com.lanvalio.tjpt.ui.activity.advistory.WebViewActivity;
import com.lanvalio.tjpt.ui.activity.bisai.AppealActivity;
import com.lanvalio.tjpt.ui.activity.bisai.MttActivity;
import com.lanvalio.tjpt.ui.activity.bisai.PlayersBoostActivity;
import com.lanvalio.tjpt.ui.activity.login.ForgetPswActivity;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;
import com.lanvalio.tjpt.ui.activity.login.RegisterActivity;
import com.lanvalio.tjpt.ui.activity.login.SettingPersonActivity;
import com.lanvalio.tjpt.ui.activity.mine.CollectionActivity;
import com.lanvalio.tjpt.ui.activity.mine.CollectionDetailActivity;
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordActivity;
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordDetailActivity;
import com.lanvalio.tjpt.ui.activity.mine.MessgTypeActivity;
import com.lanvalio.tjpt.ui.activity.mine.PersonActivity;
import com.lanvalio.tjpt.ui.activity.mine.RankActivity;
import com.lanvalio.tjpt.ui.activity.mine.RankDetialActivity;
import com.lanvalio.tjpt.ui.activity.mine.ReplaceHeadActivity;
import com.lanvalio.tjpt.ui.activity.mine.SysMsgActivity;
import com.lanvalio.tjpt.ui.activity.mine.SysMsgDetialActivity;
import com.lanvalio.tjpt.ui.activity.setting.AddressActivity;
import com.lanvalio.tjpt.ui.activity.setting.CancleGuaActivity;
import com.lanvalio.tjpt.ui.activity.setting.ChangeNewPhoneActivity;
import com.lanvalio.tjpt.ui.activity.setting.ChangeOldPhoneActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyNameActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyUploadActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingAboutActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingResetPswActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingSafePswActivity;
import com.lanvalio.tjpt.ui.activity.setting.SubmitAddressActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.ContactUsActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.StateMentActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.VersionActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeDetailActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeSureActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.PayFaceActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeDetailActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeSetMealActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Naming BaseActivitySubcomponent here makes it a child of every component that installs this
 * module, so its Builder can be requested there. It adds no entry to the injector map, unlike the
 * methods below.
 */
@Module(subcomponents = BaseActivitySubcomponent.class)
public abstract class ActivityModule {


    @ContributesAndroidInjector(modules = ExchangeDetailModule.class)
    abstract ExchangeDetailActivity bindExchangeDetailActivity();

    /**
     * Each inject call builds a new subcomponent, so the unscoped bindings of
     * SettingResetPswModule are never shared between two instances of this activity.
     */
    @ContributesAndroidInjector(modules = SettingResetPswModule.class)
    abstract SettingResetPswActivity bindSettingResetPswActivity();

    /**
     * The map key is the class literal of the return type, and lookup uses the exact runtime
     * class. A subclass of SubmitAddressActivity would need a binding of its own.
     */
    @ContributesAndroidInjector(modules = SubmitAddressModule.class)
    abstract SubmitAddressActivity bindSubmitAddressActivity();

    /**
     * An activity left out of this list still compiles. If it asks to be injected, the dispatching
     * injector finds no factory for its class and throws IllegalArgumentException.
     */
    @ContributesAndroidInjector(modules = AddressModule.class)
    abstract AddressActivity bindAddressActivity();

    /**
     * RealyNameModule is installed only in this activity's subcomponent. Another activity cannot
     * inject what it provides unless the module is listed for that activity too.
     */
    @ContributesAndroidInjector(modules = RealyNameModule.class)
    abstract RealyNameActivity bindRealyNameActivity();

    /**
     * GiveAwayActivityInjectorModule spells out the same activity-to-module pairing by hand, so a
     * change of module here may need a matching change there.
     */
    @ContributesAndroidInjector(modules = GiveAwayModule.class)
    abstract GiveAwayActivity bindGiveAwayActivity();

    /**
     * The generated builder binds the activity instance itself inside the subcomponent, so
     * EntryRecordModule can take EntryRecordActivity as a parameter of its provider methods.
     */
    @ContributesAndroidInjector(modules = EntryRecordModule.class)
    abstract EntryRecordActivity bindEntryRecordActivity();

    @ContributesAndroidInjector(modules = CollectionDetailModule.class)
    abstract CollectionDetailActivity bindCollectionDetailActivity();

    /**
     * The modules attribute takes an array; if AppealActivity needed bindings from a second
     * module, both would be listed in braces here.
     */
    @ContributesAndroidInjector(modules = AppealModule.class)
    abstract AppealActivity bindAppealActivity();

    /**
     * ContactUsActivity sits in the setting.about package while its module sits in setting; only
     * the class references matter to Dagger, not the package pairing.
     */
    @ContributesAndroidInjector(modules = ContactUsModule.class)
    abstract ContactUsActivity bindContactUsActivity();

    @ContributesAndroidInjector(modules = ReplaceHeadModule.class)
    abstract ReplaceHeadActivity bindReplaceHeadActivity();

    /**
     * AdCardUseActivity is paired with AdCardPackageModule, the same module the
     * AdCardPackageActivity binding further down uses. Both screens draw on one set of provider
     * methods, and any change to that module affects both.
     */
    @ContributesAndroidInjector(modules = AdCardPackageModule.class)
    abstract AdCardUseActivity bindAdCardUseActivity();

    @ContributesAndroidInjector(modules = AdCardUsePayModule.class)
    abstract AdCardUsePayActivity bindAdCardUsePayActivity();

    @ContributesAndroidInjector(modules = RealyUploadModule.class)
    abstract RealyUploadActivity bindRealyUploadActivity();

    @ContributesAndroidInjector(modules = CustomerServiceModule.class)
    abstract CustomerServiceActivity bindCustomerServiceActivity();

    @ContributesAndroidInjector(modules = EntryRecordDetailModule.class)
    abstract EntryRecordDetailActivity bindEntryRecordDetailActivity();

    @ContributesAndroidInjector(modules = AdCardSplitModule.class)
    abstract AdCardSplitActivity bindAdCardSplitActivity();

    @ContributesAndroidInjector(modules = RankDetialModule.class)
    abstract RankDetialActivity bindRankDetialActivity();

    @ContributesAndroidInjector(modules = PhysicalActivationModule.class)
    abstract PhysicalActivationActivity bindPhysicalActivationActivity();

    @ContributesAndroidInjector(modules = AdOfflineUserModule.class)
    abstract AdOfflineUserActivity bindAdOfflineUserActivity();

    @ContributesAndroidInjector(modules = CheckIntergalModule.class)
    abstract CheckIntergalActivity bindCheckIntergalActivity();

    /**
     * HotelActivityInjectorModule pairs HotelActivity with HotelModule by hand as well, so the two
     * declarations should name the same module.
     */
    @ContributesAndroidInjector(modules = HotelModule.class)
    abstract HotelActivity bindHotelActivity();

    /**
     * HotelModelActivityInjectorModule declares the same pairing explicitly; keep the module named
     * there in step with this one.
     */
    @ContributesAndroidInjector(modules = HotelModelModule.class)
    abstract HotelModelActivity bindHotelModelActivity();

    /**
     * A hand-written twin of this pairing lives in HotelCheckInActivityInjectorModule.
     */
    @ContributesAndroidInjector(modules = HotelCheckInModule.class)
    abstract HotelCheckInActivity bindHotelCheckInActivity();

    @ContributesAndroidInjector(modules = RefereeModule.class)
    abstract RefereeActivity bindRefereeActivity();

    /**
     * RefereeScoringActivity is nested in RefereeActivity but is its own class, so it needs this
     * separate entry; RefereeActivity's binding above does not cover it.
     */
    @ContributesAndroidInjector(modules = RefereeScoringModule.class)
    abstract RefereeActivity.RefereeScoringActivity bindRefereeScoringActivity();

    /**
     * MainActivityModule and SplashModule further down come from this package, so they need no
     * import.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity bindMainActivity();

    /**
     * HotelCardListActivityInjectorModule repeats this activity and module pairing by hand.
     */
    @ContributesAndroidInjector(modules = HotelCardListModule.class)
    abstract HotelCardListActivity bindHotelCardListActivity();

    @ContributesAndroidInjector(modules = SysMsgDetialModule.class)
    abstract SysMsgDetialActivity bindSysMsgDetialActivity();

    /**
     * InviteRecordActivityInjectorModule also pairs this activity with InviteRecordModule.
     */
    @ContributesAndroidInjector(modules = InviteRecordModule.class)
    abstract InviteRecordActivity bindInviteRecordActivity();

    @ContributesAndroidInjector(modules = ChangeOldPhoneModule.class)
    abstract ChangeOldPhoneActivity bindChangeOldPhoneActivity();


    @ContributesAndroidInjector(modules = ChangeNewPhoneModule.class)
    abstract ChangeNewPhoneActivity bindChangeNewPhoneActivity();

    /**
     * Mirrors HotelDetailActivityInjectorModule, which names the same activity and module.
     */
    @ContributesAndroidInjector(modules = HotelDetailModule.class)
    abstract HotelDetailActivity bindHotelDetailActivity();

    @ContributesAndroidInjector(modules = MessgTypeModule.class)
    abstract MessgTypeActivity bindMessgTypeActivity();

    @ContributesAndroidInjector(modules = WebViewModule.class)
    abstract WebViewActivity bindWebViewActivity();

    @ContributesAndroidInjector(modules = PlayersBoostModule.class)
    abstract PlayersBoostActivity bindPlayersBoostActivity();

    @ContributesAndroidInjector(modules = PlayerVideoModule.class)
    abstract PlayerVideoActivity bindPlayerVideoActivity();

    @ContributesAndroidInjector(modules = AdStateMentModule.class)
    abstract AdStateMentActivity bindAdStateMentActivity();

    @ContributesAndroidInjector(modules = SignatureModule.class)
    abstract SignatureActivity bindSignatureActivity();

    @ContributesAndroidInjector(modules = CancleGuaModule.class)
    abstract CancleGuaActivity bindCancleGuaActivity();

    @ContributesAndroidInjector(modules = PayFaceModule.class)
    abstract PayFaceActivity bindPayFaceActivity();

    /**
     * LoginActivityInjectorModule maps LoginActivity to LoginModule as well.
     */
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector(modules = ForgetPswModule.class)
    abstract ForgetPswActivity bindForgetPswActivity();

    @ContributesAndroidInjector(modules = SettingModule.class)
    abstract SettingActivity bindSettingActivity();

    @ContributesAndroidInjector(modules = SettingSafePswModule.class)
    abstract SettingSafePswActivity bindSettingSafePswActivity();

    @ContributesAndroidInjector(modules = CollectionModule.class)
    abstract CollectionActivity bindCollectionActivity();

    @ContributesAndroidInjector(modules = PersonModule.class)
    abstract PersonActivity bindPersonActivity();

    @ContributesAndroidInjector(modules = RegisterModule.class)
    abstract RegisterActivity bindRegisterActivity();

    @ContributesAndroidInjector(modules = SettingAboutModule.class)
    abstract SettingAboutActivity bindSettingAboutActivity();

    @ContributesAndroidInjector(modules = StateMentModule.class)
    abstract StateMentActivity bindStateMentActivity();

    @ContributesAndroidInjector(modules = VersionModule.class)
    abstract VersionActivity bindVersionActivity();

    @ContributesAndroidInjector(modules = RechargeModule.class)
    abstract RechargeActivity bindRechargeActivity();

    @ContributesAndroidInjector(modules = RechargeDetailModule.class)
    abstract RechargeDetailActivity bindRechargeDetailActivity();

    @ContributesAndroidInjector(modules = SysMsgModule.class)
    abstract SysMsgActivity bindSysMsgActivity();

    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = AdVistoryDetailModule.class)
    abstract AdVistoryDetailActivity bindAdVistoryDetailActivity();

    @ContributesAndroidInjector(modules = RankModule.class)
    abstract RankActivity bindRankActivity();

    @ContributesAndroidInjector(modules = MttModule.class)
    abstract MttActivity bindMttActivity();

    @ContributesAndroidInjector(modules = SettingPersonModule.class)
    abstract SettingPersonActivity bindSettingPersonActivity();

    @ContributesAndroidInjector(modules = AdOfflineRegModule.class)
    abstract AdOfflineRegActivity bindAdOfflineRegActivity();

    /**
     * Shares AdCardPackageModule with the AdCardUseActivity binding. Each activity still gets its
     * own subcomponent, so unscoped objects from that module are not shared between the two
     * screens.
     */
    @ContributesAndroidInjector(modules = AdCardPackageModule.class)
    abstract AdCardPackageActivity bindAdCardPackageActivity();

    @ContributesAndroidInjector(modules = CardPackageAddModule.class)
    abstract CardPackageAddActivity bindCardPackageAddActivity();

    @ContributesAndroidInjector(modules = ServingModule.class)
    abstract ServingActivity bindServingActivity();

    @ContributesAndroidInjector(modules = RechargeSetMealModule.class)
    abstract RechargeSetMealActivity bindRechargeSetMealActivity();

    @ContributesAndroidInjector(modules = ExchangeModule.class)
    abstract ExchangeActivity bindExchangeActivity();

    @ContributesAndroidInjector(modules = ExchangeSureModule.class)
    abstract ExchangeSureActivity bindExchangeSureActivity();

}
