/*
 * Resolves four route paths through ARouter and checks that each gives the expected
 * FragmentRouteService provider, and that its createFragment builds the expected fragment class.
 * Paths and class names need not match: "/moduleMine/SkinSignWay2" gives SkinEarnWay2Provider, and
 * the market path creates ZbMainNewFragment.
 */
package com.zaltavia.module_common.service

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.module_findyr.fragment.ZbMainFragment
import com.zaltavia.module_findyr.fragment.ZbMainNewFragment
import com.zaltavia.module_findyr.router.ZbMainMarketProvider
import com.zaltavia.module_findyr.router.ZbMainProvider
import com.zaltavia.module_mine.fragment.MineFragment5
import com.zaltavia.module_mine.fragment.SkinEarnWay2Fragment
import com.zaltavia.module_mine.route.MineFragment5RouteProvider
import com.zaltavia.module_mine.route.SkinEarnWay2Provider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentRouteServiceTest {
    /**
     * The cast throws if a path leads to nothing or to something that is not a
     * FragmentRouteService.
     */
    private fun provider(path: String) = ARouter.getInstance().build(path).navigation() as FragmentRouteService

    @Test
    fun pathsResolveToTheirProvidersAndFragments() {
        val mine5 = provider("/moduleMine/MineFragment5")
        val skin = provider("/moduleMine/SkinSignWay2")
        val zbMain = provider("/moduleCoreFindyr/ZbMainFragment")
        val zbMarket = provider("/moduleCoreFindyr/ZbMainMarketFragment")
        assertTrue(mine5 is MineFragment5RouteProvider)
        assertTrue(skin is SkinEarnWay2Provider)
        assertTrue(zbMain is ZbMainProvider)
        assertTrue(zbMarket is ZbMainMarketProvider)
        assertTrue(mine5.createFragment() is MineFragment5)
        assertTrue(skin.createFragment() is SkinEarnWay2Fragment)
        assertTrue(zbMain.createFragment() is ZbMainFragment)
        assertTrue(zbMarket.createFragment() is ZbMainNewFragment)
    }
}
