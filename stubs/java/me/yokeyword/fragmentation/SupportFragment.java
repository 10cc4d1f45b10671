// Stand-in for the Fragmentation library's SupportFragment (me.yokeyword.fragmentation): only what the app calls.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/**
 * Plain androidx Fragment base; the app uses none of the library's navigation members on it.
 */
public class SupportFragment extends Fragment {
}
