/*
 * Registers injectors for twenty-one support fragments in one module, using
 * @ContributesAndroidInjector, from which Dagger generates, for each method, a subcomponent with
 * the listed module and a map entry keyed by the returned fragment class. When a fragment calls
 * AndroidSupportInjection.inject, its class is matched against that map, and the generated
 * subcomponent, seeded with the fragment, injects its fields. The abstract methods are never
 * called; only their return types and annotations matter. Each generated subcomponent sees its own
 * listed module plus the bindings of the component installing this one.
 */
package com.lanvalio.tjpt.di.module;

import com.lanvalio.tjpt.injection.FragmentSubcomponent;
import com.lanvalio.tjpt.di.module.first.CardTypeQualiModule;
import com.lanvalio.tjpt.di.module.first.OfflineLevelModule;
import com.lanvalio.tjpt.di.module.first.OfflinePlayerModule;
import com.lanvalio.tjpt.di.module.first.OfflineRefereeModule;
import com.lanvalio.tjpt.di.module.first.OfflineSaizModule;
import com.lanvalio.tjpt.di.module.fifth.EnRecordetailModule;
import com.lanvalio.tjpt.di.module.fifth.OffLineRecordModule;
import com.lanvalio.tjpt.di.module.fifth.OnLineRecordModule;
import com.lanvalio.tjpt.di.module.fourth.AdVisoryModule;
import com.lanvalio.tjpt.di.module.fourth.MineModule;
import com.lanvalio.tjpt.di.module.fourth.TourMathModule;
import com.lanvalio.tjpt.di.module.second.CompetitionDetailsModule;
import com.lanvalio.tjpt.di.module.second.CompetitionLevelModule;
import com.lanvalio.tjpt.di.module.second.CompetitionRewardModule;
import com.lanvalio.tjpt.di.module.second.CompetitionSaizModule;
import com.lanvalio.tjpt.di.module.second.CompetitionWatchModule;
import com.lanvalio.tjpt.di.module.second.InviteBoostModule;
import com.lanvalio.tjpt.di.module.second.RealTimeBoostModule;
import com.lanvalio.tjpt.di.module.second.RealTimeModule;
import com.lanvalio.tjpt.di.module.second.RealTimeRankModule;
import com.lanvalio.tjpt.di.module.second.RealTimeRoomModule;
import com.lanvalio.tjpt.ui.activity.CardPackage.CardTypeQualiFragment;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflineLevelFragment;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflinePlayerFragment;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflineRefereeFragment;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflineSaizFragment;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionDetailsFragment;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionLevelFragment;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionRewardFragment;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionSaizFragment;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionWatchFragment;
import com.lanvalio.tjpt.ui.activity.bisai.InviteBoostFragment;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeBoostFragment;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeFragment;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeRankFragment;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeRoomFragment;
import com.lanvalio.tjpt.ui.activity.mine.Fragment.EnRecordetailFragment;
import com.lanvalio.tjpt.ui.activity.mine.Fragment.OffLineRecordFragment;
import com.lanvalio.tjpt.ui.activity.mine.Fragment.OnLineRecordFragment;
import com.lanvalio.tjpt.ui.fragment.AdVisoryFragment;
import com.lanvalio.tjpt.ui.fragment.MineFragment;
import com.lanvalio.tjpt.ui.fragment.TourMathFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * FragmentSubcomponent is only declared here as a child, so its builder can be injected from
 * whichever component installs this module.
 */
@Module(
        subcomponents = {FragmentSubcomponent.class}
)
public abstract class FragmentModule {


    // CardTypeQualiFragmentModule binds this same fragment key with the same module; a component
    // may take this entry from only one of the two, because Dagger rejects duplicate map keys.
    @ContributesAndroidInjector(
            modules = {CardTypeQualiModule.class}
    )
    abstract CardTypeQualiFragment bindCardTypeQualiFragment();

    // Competition fragments: each gets its own module from the second package, and bindings in one
    // generated subcomponent are not visible to the others.
    @ContributesAndroidInjector(
            modules = {CompetitionDetailsModule.class}
    )
    abstract CompetitionDetailsFragment bindCompetitionDetailsFragment();

    @ContributesAndroidInjector(
            modules = {CompetitionLevelModule.class}
    )
    abstract CompetitionLevelFragment bindCompetitionLevelFragment();

    @ContributesAndroidInjector(
            modules = {CompetitionRewardModule.class}
    )
    abstract CompetitionRewardFragment bindCompetitionRewardFragment();

    @ContributesAndroidInjector(
            modules = {CompetitionWatchModule.class}
    )
    abstract CompetitionWatchFragment bindCompetitionWatchFragment();

    @ContributesAndroidInjector(
            modules = {CompetitionSaizModule.class}
    )
    abstract CompetitionSaizFragment bindCompetitionSaizFragment();


    // Real-time fragments: each inject call builds a fresh subcomponent, so objects created from
    // RealTimeModule and its siblings are not shared between two fragment instances unless the
    // parent provides them.
    @ContributesAndroidInjector(
            modules = {RealTimeModule.class}
    )
    abstract RealTimeFragment bindRealTimeFragment();

    @ContributesAndroidInjector(
            modules = {RealTimeBoostModule.class}
    )
    abstract RealTimeBoostFragment bindRealTimeBoostFragment();

    @ContributesAndroidInjector(
            modules = {InviteBoostModule.class}
    )
    abstract InviteBoostFragment bindInviteBoostFragment();

    @ContributesAndroidInjector(
            modules = {RealTimeRankModule.class}
    )
    abstract RealTimeRankFragment bindRealTimeRankFragment();

    @ContributesAndroidInjector(
            modules = {RealTimeRoomModule.class}
    )
    abstract RealTimeRoomFragment bindRealTimeRoomFragment();

    // Offline fragments use modules from the first package, alongside CardTypeQualiModule.
    @ContributesAndroidInjector(
            modules = {OfflineSaizModule.class}
    )
    abstract OfflineSaizFragment bindOfflineSaizFragment();

    @ContributesAndroidInjector(
            modules = {OfflineLevelModule.class}
    )
    abstract OfflineLevelFragment bindOfflineLevelFragment();

    @ContributesAndroidInjector(
            modules = {OfflinePlayerModule.class}
    )
    abstract OfflinePlayerFragment bindOfflinePlayerFragment();

    @ContributesAndroidInjector(
            modules = {OfflineRefereeModule.class}
    )
    abstract OfflineRefereeFragment bindOfflineRefereeFragment();

    // AdVisoryFragment, MineFragment and TourMathFragment take their modules from the fourth
    // package.
    @ContributesAndroidInjector(
            modules = {AdVisoryModule.class}
    )
    abstract AdVisoryFragment bindAdVisoryFragment();

    @ContributesAndroidInjector(
            modules = {MineModule.class}
    )
    abstract MineFragment bindMineFragment();

    @ContributesAndroidInjector(
            modules = {TourMathModule.class}
    )
    abstract TourMathFragment bindTourMathFragment();

    // Record fragments use the fifth package's modules; these keys also appear in the hand-written
    // modules of the same names, so those must not be installed in the same component.
    @ContributesAndroidInjector(
            modules = {EnRecordetailModule.class}
    )
    abstract EnRecordetailFragment bindEnRecordetailFragment();

    @ContributesAndroidInjector(
            modules = {OffLineRecordModule.class}
    )
    abstract OffLineRecordFragment bindOffLineRecordFragment();

    @ContributesAndroidInjector(
            modules = {OnLineRecordModule.class}
    )
    abstract OnLineRecordFragment bindOnLineRecordFragment();



}
