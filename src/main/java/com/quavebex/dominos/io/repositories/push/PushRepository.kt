package com.quavebex.dominos.io.repositories.push

// SKELETON: its owner replaces this.
interface PushRepository
