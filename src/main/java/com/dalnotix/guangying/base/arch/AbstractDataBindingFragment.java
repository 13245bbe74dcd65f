/*
 * Fragment form of the data-binding base. The view comes from the lazy fragment base's
 * onCreateView and is bound with DataBindingUtil. It then receives a view model resolved from the
 * subclass's second type argument and scoped to this fragment.
 */
package com.dalnotix.guangying.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.dalnotix.guangying.base.BaseLazyXFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM BaseFragment
 *
 */
public abstract class AbstractDataBindingFragment<V extends ViewDataBinding, VM extends AbstractViewModel> extends BaseLazyXFragment {

    public VM mViewModel;
    private int mViewModelId;
    protected V mViewDataBinding;

    /**
     * Same lookup as the activity base: the second type argument of the direct generic superclass,
     * or AbstractViewModel when that is not a plain class.
     */
    protected VM setupViewModel() {
        Type superclass = getClass().getGenericSuperclass();
        Type vmType = superclass instanceof ParameterizedType ?
                ((ParameterizedType) superclass).getActualTypeArguments()[1] : null;
        Class viewModelClass = vmType instanceof Class ? (Class) vmType : AbstractViewModel.class;
        return (VM) createViewModel(viewModelClass);
    }

    protected abstract int setupViewModelId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout, which must be a data-binding layout for bind to
        // produce a binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupDataBindingWithView(view);
        return view;
    }

    private void setupDataBindingWithView(View view) {
        mViewDataBinding = DataBindingUtil.bind(view);
        mViewDataBinding.setLifecycleOwner(this);
        mViewModel = setupViewModel();
        mViewModelId = setupViewModelId();
        if (mViewModel == null) {
            return;
        }
        mViewDataBinding.setVariable(mViewModelId, mViewModel);
    }

    /**
     * The factory needs an Application, taken here from Utils.getApp(). Passing this fragment as
     * the owner scopes the model to it, so it is not shared with the host activity.
     */
    protected <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        ViewModelProvider.AndroidViewModelFactory factory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp());
        return new ViewModelProvider(this, factory).get(modelClass);
    }
}
