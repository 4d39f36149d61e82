/*
 * Inflates a data-bound layout through DataBindingUtil and checks three things: the generated Impl
 * class comes back, its bubble_content view is bound as the root's direct child, and the root maps
 * back to that same binding.
 */
package com.solrivel.cookieparty.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.solrivel.cookieparty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingInflateTest {

    @Test
    fun dataBoundLayoutInflatesToItsImplWithViewsBound() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<PopMicBubbleBinding>(inflater, R.layout.pop_mic_bubble, null, false)
        assertTrue(binding is PopMicBubbleBindingImpl)
        assertEquals(R.id.bubble_content, binding.bubbleContent.id)
        assertSame(binding.root, binding.bubbleContent.parent)
        // getBinding on the root returns the very object that was inflated, so the binding is
        // recorded on its root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }
}
