package com.dalnotix.guangying.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {

}
